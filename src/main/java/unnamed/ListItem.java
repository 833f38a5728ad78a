/*
 * Carries one row's data for RecyclerViewAdapter, with one field for each kind of row.
 */
package unnamed;

import com.drararo.data.model.Ad;
import com.drararo.data.model.Item;
import com.drararo.data.model.Order;
import com.drararo.data.model.ViewType;
import com.drararo.data.model.WithdrawRecord;

import java.util.ArrayList;

/**
 * One row of RecyclerViewAdapter: type picks the holder, which reads only its own field.
 */
public class ListItem {

    /**
     * Must match the data field that is set, since the holder it selects reads no other field.
     */
    public ViewType type;
    public ArrayList<Ad> adList;
    public Ad ad;
    public Item item;
    public Order order;
    public WithdrawRecord withdrawRecord;
}
