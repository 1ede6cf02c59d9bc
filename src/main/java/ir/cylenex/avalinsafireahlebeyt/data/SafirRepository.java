/*
 * Gives callers blocking access to the Tree table through TreeDao. Each public method fetches the
 * DAO from the shared SafirDB on first use, runs one DAO call inside its own AsyncTask, and waits
 * on get() for the result before returning. Reads hand back LiveData objects; writes return only
 * after the DAO call has completed. A failure or interruption inside a task reaches the caller as
 * ExecutionException or InterruptedException.
 */
package ir.cylenex.avalinsafireahlebeyt.data;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import ir.cylenex.avalinsafireahlebeyt.data.Daos.TreeDao;
import ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SafirRepository {
    /**
     * The shared singleton from SafirDB.getInstance, set once in the constructor.
     */
    private SafirDB safirDB;
    /**
     * Null until the first public call. Every method fills it before starting its task, so the
     * nested tasks never receive null.
     */
    private TreeDao treeDao;

    public SafirRepository(Application application) {
        safirDB = SafirDB.getInstance(application);
    }

    public LiveData<List<Tree>> getRootTreeDao(int id, int tableLevel) throws ExecutionException, InterruptedException {
        if (treeDao == null) {
            treeDao = safirDB.treeDao();
        }
        // execute starts the query on AsyncTask's background executor, and get() blocks this
        // thread until doInBackground returns the LiveData. AsyncTask expects execute to be called
        // from the main thread.
        return new getRootTreeDaoAsyncTask(treeDao, id, tableLevel).execute().get();
    }

    /**
     * Static, so the task holds no reference to the repository. Its fields are the arguments
     * copied at construction and read once in doInBackground. The other nested tasks follow the
     * same pattern.
     */
    private static class getRootTreeDaoAsyncTask extends AsyncTask<Void, Void, LiveData<List<Tree>>> {
        private int parentID, level;
        private TreeDao treeDaoAsyncTask;

        public getRootTreeDaoAsyncTask(TreeDao treeDaoAsync, int id, int tableLevel) {
            treeDaoAsyncTask = treeDaoAsync;
            parentID = id;
            level = tableLevel;
        }

        @Override
        protected LiveData<List<Tree>> doInBackground(Void... voids) {
            // Passes the parent ID first and then the level, matching the order of the DAO query's
            // parameters.
            return treeDaoAsyncTask.getRootItemsFromTree(parentID, level);
        }
    }

    /**
     * Same blocking pattern as getRootTreeDao, but it runs the DAO's level-two query with the same
     * two arguments.
     */
    public LiveData<List<Tree>> getLevelTwoTreeDao(int id, int tableLevel) throws ExecutionException, InterruptedException {
        if (treeDao == null) {
            treeDao = safirDB.treeDao();
        }
        return new getLevelTwoTreeDaoAsyncTask(treeDao, id, tableLevel).execute().get();
    }

    private static class getLevelTwoTreeDaoAsyncTask extends AsyncTask<Void, Void, LiveData<List<Tree>>> {
        private int parentID, level;
        private TreeDao treeDaoAsyncTask;

        public getLevelTwoTreeDaoAsyncTask(TreeDao treeDaoAsync, int id, int tableLevel) {
            treeDaoAsyncTask = treeDaoAsync;
            parentID = id;
            level = tableLevel;
        }

        @Override
        protected LiveData<List<Tree>> doInBackground(Void... voids) {
            return treeDaoAsyncTask.getLevelTwoItemsFromTree(parentID, level);
        }
    }

    /**
     * Same blocking pattern, for a single row looked up by its ID.
     */
    public LiveData<Tree> getItemByIDDao(int itemID) throws ExecutionException, InterruptedException {
        if (treeDao == null) {
            treeDao = safirDB.treeDao();
        }
        return new getItemByIDDaoAsyncTask(treeDao, itemID).execute().get();
    }

    private static class getItemByIDDaoAsyncTask extends AsyncTask<Void, Void, LiveData<Tree>> {
        private int id;
        private TreeDao treeDaoAsyncTask;

        public getItemByIDDaoAsyncTask(TreeDao treeDaoAsync, int itemID) {
            treeDaoAsyncTask = treeDaoAsync;
            id = itemID;
        }

        @Override
        protected LiveData<Tree> doInBackground(Void... voids) {
            return treeDaoAsyncTask.getItemByID(id);
        }
    }

    public LiveData<List<Tree>> getAllFavouritesDao() throws ExecutionException, InterruptedException {
        if (treeDao == null) {
            treeDao = safirDB.treeDao();
        }
        // The query takes no arguments, so the task is built with the DAO alone.
        return new getAllFavouritesDaoAsyncTask(treeDao).execute().get();
    }

    private static class getAllFavouritesDaoAsyncTask extends AsyncTask<Void, Void, LiveData<List<Tree>>> {
        private TreeDao treeDaoAsyncTask;

        public getAllFavouritesDaoAsyncTask(TreeDao treeDaoAsync) {
            treeDaoAsyncTask = treeDaoAsync;
        }

        @Override
        protected LiveData<List<Tree>> doInBackground(Void... voids) {
            return treeDaoAsyncTask.getAllFavorite();
        }
    }

    public void setFavouritesDao(int id, int favourite, String favouriteTitle) throws ExecutionException, InterruptedException {
        if (treeDao == null) {
            treeDao = safirDB.treeDao();
        }
        // get() is called only to wait, and its Void result is dropped. Once this returns,
        // setFavourites has completed, or its failure has been thrown as ExecutionException.
        new setFavouritesDaoAsyncTask(treeDao, id, favourite, favouriteTitle).execute().get();
    }

    private static class setFavouritesDaoAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * isFavourite carries the int flag exactly as given; no range is checked on the way to the
         * DAO.
         */
        private int id, isFavourite;
        private TreeDao treeDaoAsyncTask;
        private String favouriteTitle;

        public setFavouritesDaoAsyncTask(TreeDao treeDaoAsync, int id, int favourite, String favouriteTitle) {
            treeDaoAsyncTask = treeDaoAsync;
            this.id = id;
            isFavourite = favourite;
            this.favouriteTitle = favouriteTitle;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            treeDaoAsyncTask.setFavourites(id, isFavourite, favouriteTitle);
            // AsyncTask's Void result type still needs a return value, so null stands for no
            // result.
            return null;
        }
    }

    public void deleteFavouriteByIDDao(int id) throws ExecutionException, InterruptedException {
        if (treeDao == null) {
            treeDao = safirDB.treeDao();
        }
        // Blocks in the same way as setFavouritesDao until the DAO deletion has run.
        new deleteFavouriteByIDAsyncTask(treeDao, id).execute().get();
    }

    private static class deleteFavouriteByIDAsyncTask extends AsyncTask<Void, Void, Void> {
        private int id;
        private TreeDao treeDaoAsyncTask;

        public deleteFavouriteByIDAsyncTask(TreeDao treeDaoAsync, int id) {
            treeDaoAsyncTask = treeDaoAsync;
            this.id = id;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            treeDaoAsyncTask.deleteFavouriteByID(id);
            return null;
        }
    }
}
