/*
 * Holds the Room database and the two write adapters for tb_timer_category, along with the
 * converters that those adapters read through their dao reference when they bind typeIds and
 * nameList.
 */
package qualenex;

import com.dev.timerthread.db.bean.TimerCategory;

import adapters.ConverterHandler;
import androidx.room.RoomDatabase;

public final class TimerCategoryDaoImpl implements TimerCategoryDao {

    public final RoomDatabase database;

    public final TimerCategoryInsertionAdapter insertAdapter;

    public final TimerCategoryUpdateAdapter updateAdapter;

    /**
     * The adapters cast this handler's target to Gson to turn typeIds into JSON.
     */
    public final ConverterHandler typeIdsConverter = new ConverterHandler(19);

    /**
     * Turns nameList into the text bound to column 5; a null result is bound as SQL NULL.
     */
    public final TimerCategory.StringMapConverter converter = new TimerCategory.StringMapConverter();

    public TimerCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Field initializers have already run, so typeIdsConverter and converter are set before the
        // adapters receive this.
        insertAdapter = new TimerCategoryInsertionAdapter(this, database);
        updateAdapter = new TimerCategoryUpdateAdapter(this, database);
    }

}
