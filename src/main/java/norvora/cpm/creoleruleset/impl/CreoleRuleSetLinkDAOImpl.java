package norvora.cpm.creoleruleset.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.CREOLERULESETTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.cpm.sl.entity.impl.CreoleRuleSetLinkAdapter;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.DateRange;

import java.util.List;

/**
 * Data access for {@link CreoleRuleSetLink}. The reads by record and by rule set see only active
 * links: a cancelled link is kept in the table, but for these reads the record has no link.
 */
@Singleton
public class CreoleRuleSetLinkDAOImpl extends
  StandardDAOImpl<CreoleRuleSetLink, CreoleRuleSetLinkDtls> implements
  CreoleRuleSetLinkDAO {

  /**
   * The adapter of the CreoleRuleSetLink table.
   */
  protected static final CreoleRuleSetLinkAdapter adapter =
    new CreoleRuleSetLinkAdapter();

  /**
   * Made by Guice.
   */
  protected CreoleRuleSetLinkDAOImpl() {

    super((EntityAdapter) adapter, CreoleRuleSetLink.class);
  }

  /**
   * {@inheritDoc}
   * <p>
   * The links found are the active ones of the record and type that start on or before the
   * start of the range and, when they end, end on or after its end.
   */
  @Override
  public List<CreoleRuleSetLink> searchBy(final long relatedID,
    final RELATEDTYPEEntry relatedType, final CREOLERULESETTYPEEntry ruleSetType,
    final DateRange dateRange) throws AppException, InformationalException {

    // Only active rows are asked for. The related type and rule set type must not be null, because
    // their codes are read.
    return newList(adapter.searchBy(relatedID, relatedType.getCode(),
      ruleSetType.getCode(), dateRange.start(), dateRange.end(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  /**
   * {@inheritDoc}
   * <p>
   * The link read is an active link to the rule set of the given link; null when there is none.
   */
  @Override
  public CreoleRuleSetLink readDataStoreByRuleID(
    final CreoleRuleSetLink creoleRuleSetLink) throws AppException,
      InformationalException {

    // The search is by rule set ID alone, so the link returned may belong to another record that
    // shares the rule set. The first active row in the adapter's order is the one returned.
    return getEntity(firstActive(adapter.searchByCreoleRuleSetID(
      creoleRuleSetLink.getCreoleRuleSetID())));
  }

  /**
   * {@inheritDoc}
   * <p>
   * The link read is the active link of the given type of the service offering; null when there
   * is none.
   */
  @Override
  public CreoleRuleSetLink readByServiceOfferingAndRuleSetType(
    final ServiceOffering serviceOffering,
    final CREOLERULESETTYPEEntry ruleSetType) throws AppException,
      InformationalException {

    // The search uses only the service offering's ID and the rule set type; the related type is
    // not part of it.
    return getEntity(firstActive(adapter.searchByRelatedIDAndRuleSetType(
      serviceOffering.getID(), ruleSetType.getCode())));
  }

  /**
   * The first active row of several.
   *
   * @param rows the rows
   * @return the first row that is not cancelled; null when there is none
   */
  protected CreoleRuleSetLinkDtls firstActive(final CreoleRuleSetLinkDtls[] rows) {

    // An empty array gives null.
    for (final CreoleRuleSetLinkDtls row : rows) {
      // The constant is on the left, so a row with a null status counts as not active.
      if (RECORDSTATUSEntry.NORMAL.getCode().equals(row.recordStatus)) {
        return row;
      }
    }
    return null;
  }
}
