/*
 * Shows one of two title-and-text pairs in a dialog with a transparent window background, chosen
 * by a string param. The constructor stores param in the fragment arguments, and onCreateView
 * reads it back from there. It then observes the matching LiveData pair from AboutViewModel and
 * copies each value into the title or text view. The cancel button dismisses the dialog.
 */
package ir.cylenex.avalinsafireahlebeyt.dialogsUI.about;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import ir.cylenex.avalinsafireahlebeyt.databinding.FragmentAboutBinding;

public class AboutFragment extends DialogFragment {

    /**
     * Overwritten from the arguments in onCreateView, so after re-creation the arguments decide
     * what is shown, not this field.
     */
    private String param;
    private FragmentAboutBinding binding;
    private AboutViewModel mViewModel;

    public static AboutFragment newInstance () {
        return new AboutFragment();
    }

    /**
     * The system re-creates a shown dialog (a rotation) through this constructor; its param comes
     * back from the arguments. Made by newInstance, param is empty.
     */
    public AboutFragment() {
        this("");
    }

    /**
     * Putting param in the arguments Bundle lets the framework keep and restore it with the
     * fragment.
     */
    public AboutFragment(String param) {
        this.param = param;
        Bundle arguments = new Bundle();
        arguments.putString("param", param);
        setArguments(arguments);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        //transparent dialog background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mViewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        binding = FragmentAboutBinding.inflate(inflater, container, false);

        param = requireArguments().getString("param");
        // Only "yasin" and "app" bind any text. Any other value, such as the empty one from
        // newInstance, leaves both views as inflated. A null param would throw
        // NullPointerException here.
        switch (param) {
            case "yasin":
                mViewModel.getAboutYasinTitle().observe(getViewLifecycleOwner(), binding.fragAboutTitle::setText);
                mViewModel.getAboutYasinText().observe(getViewLifecycleOwner(), binding.fragAboutText::setText);
                break;
            case "app":
                mViewModel.getAboutAppTitle().observe(getViewLifecycleOwner(), binding.fragAboutTitle::setText);
                mViewModel.getAboutAppText().observe(getViewLifecycleOwner(), binding.fragAboutText::setText);
                break;
        }

        binding.fragAboutCancelBtn.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }
}
