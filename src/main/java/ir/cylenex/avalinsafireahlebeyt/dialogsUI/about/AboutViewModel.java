/*
 * Holds four fixed strings as two title-and-text pairs, each in its own MutableLiveData. Each is
 * set once in the constructor and handed out read-only through its getter. AboutFragment observes
 * one pair, and each observer receives the stored value as soon as its lifecycle is started.
 */
package ir.cylenex.avalinsafireahlebeyt.dialogsUI.about;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {

    /**
     * These stay private and mutable. The getters return the same objects typed as LiveData, so
     * callers can observe them but not call setValue.
     */
    private MutableLiveData<String> aboutYasinTitle = new MutableLiveData<>();
    private MutableLiveData<String> aboutYasinText = new MutableLiveData<>();
    private MutableLiveData<String> aboutAppTitle = new MutableLiveData<>();
    private MutableLiveData<String> aboutAppText = new MutableLiveData<>();

    /**
     * setValue must run on the main thread; AboutFragment gets this model from onCreateView, which
     * runs there. The values are set before any observer exists, so no observer misses them.
     */
    public AboutViewModel() {
        aboutYasinTitle.setValue("موسسه مهر آفرین");
        aboutYasinText.setValue("مؤسسه فرهنگی هنری مهر آفرین از سال 1373 در حوزه‌ی تولید محتوای دیجیتال در عرصه قرآن، معارف اهل بیت (ع) و فرهنگ عمومی فعالیت می‌کند. این موسسه تاکنون توانسته است بیش از 50 عنوان نرم‌افزار چندرسانه‌ای و بیش از 20 عنوان کتاب سازگار با «قلم هوشمند نگار» تولید نماید. از افتخارات این موسسه کسب عناوین و جوایز متعدد مانند خادم القرآن، خادم رضوی، رسانه‌های دیجیتال و جشنواره رشد، جشنواره نرم‌افزارهای علوم اسلامی بوده است.\n" +
                "اکنون این موسسه علاوه بر فعالیت در عرصه‌های یاد شده مصمم است در زمینه تولید نرم‌افزارهای اندرویدی نیز فعالیت نماید.\n" +
                "\n" +
                "تارنما:  www.institute.example  \n" +
                "تلفن تماس: 02500000000\n");
        aboutAppTitle.setValue("اولین سفیر اردهال");
        aboutAppText.setValue("مؤسسه فرهنگی هنری مهر آفرین از سال 1373 در حوزه‌ی تولید محتوای دیجیتال در عرصه قرآن، معارف اهل بیت (ع) و فرهنگ عمومی فعالیت می‌کند. این موسسه تاکنون توانسته است بیش از 50 عنوان نرم‌افزار چندرسانه‌ای و بیش از 20 عنوان کتاب سازگار با «قلم هوشمند نگار» تولید نماید. از افتخارات این موسسه کسب عناوین و جوایز متعدد مانند خادم القرآن، خادم رضوی، رسانه‌های دیجیتال و جشنواره رشد، جشنواره نرم‌افزارهای علوم اسلامی بوده است.\n" +
                "اکنون این موسسه علاوه بر فعالیت در عرصه‌های یاد شده مصمم است در زمینه تولید نرم‌افزارهای اندرویدی نیز فعالیت نماید.\n" +
                "\n" +
                "تارنما:  www.institute.example  \n" +
                "تلفن تماس: 02500000000\n");
    }

    /**
     * Returns the stored instance itself, so every observer of the same model sees the same value.
     */
    public LiveData<String> getAboutYasinTitle() {
        return aboutYasinTitle;
    }

    public LiveData<String> getAboutYasinText() {
        return aboutYasinText;
    }

    public LiveData<String> getAboutAppTitle() {
        return aboutAppTitle;
    }

    public LiveData<String> getAboutAppText() {
        return aboutAppText;
    }
}
