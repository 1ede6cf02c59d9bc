/*
 * Declares Room queries on the Tree table. Reads by parent and level, by id, and by a nonzero
 * IsFavourite flag come back as LiveData. Two updates set or clear a row's favourite flag and
 * title.
 */
package ir.cylenex.avalinsafireahlebeyt.data.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree;

import java.util.List;

@Dao
public interface TreeDao {
    @Query("SELECT * FROM Tree WHERE ParentId=:parentID AND Level=:level")
    LiveData<List<Tree>> getRootItemsFromTree(int parentID,int level);
    @Query("SELECT * FROM Tree WHERE ParentId=:parentID AND Level=:level")
    LiveData<List<Tree>> getLevelTwoItemsFromTree(int parentID,int level);
    @Query("SELECT * FROM Tree WHERE id=:pID")
    LiveData<Tree> getItemByID(int pID);
    @Query("UPDATE Tree SET IsFavourite=:isF , FavouriteTitle=:fvTitle WHERE id=:tId")
    void setFavourites(int tId,int isF,String fvTitle);
    /**
     * Rows whose IsFavourite is NULL are left out too, because NULL!=0 is not true in SQL.
     */
    @Query("SELECT * FROM Tree WHERE IsFavourite!=0")
    LiveData<List<Tree>> getAllFavorite();
    @Query("UPDATE Tree SET IsFavourite=0 , FavouriteTitle=null WHERE id=:tId")
    void deleteFavouriteByID(int tId);

}
