/*
 * Provides data access for provider roster line item history. It returns the history of one line
 * item sorted newest first by the change time of each entry's linked roster line item history.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.PRLIHistoryAdapter;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The DAOImpl implementation for the {@link PRLIHistory}.
 */
@Singleton
public class PRLIHistoryDAOImpl extends
    StandardDAOImpl<PRLIHistory, PRLIHistoryDtls> implements PRLIHistoryDAO {

  protected static final PRLIHistoryAdapter adapter = new PRLIHistoryAdapter();

  protected PRLIHistoryDAOImpl() {
    super(adapter, PRLIHistory.class);
  }

  @Override
  public List<PRLIHistory> searchByProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem) {

    // Only the line item's ID is passed to the adapter search.
    List<PRLIHistory> prliHistorylist =
      newList(adapter.searchByPRLIID(providerRosterLineItem.getID()));
    // Most recently changed first.
    Collections.sort(prliHistorylist, new Comparator<PRLIHistory>() {

      /**
       * {@inheritDoc}.
       */
      @Override
      public int compare(PRLIHistory lhs, PRLIHistory rhs) {

        // Comparing rhs to lhs reverses the natural order, so a later change time sorts earlier:
        // entries changed at 10:00 and 09:00 come out 10:00 first. Every comparison calls
        // getRosterLineItemHistory on both entries.
        return rhs.getRosterLineItemHistory().getDateTimeChanged()
          .compareTo(lhs.getRosterLineItemHistory().getDateTimeChanged());

      }

    });
    return prliHistorylist;

  }

}
