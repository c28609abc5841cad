package norvora.cpm.creoleruleset.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CREOLERULESETTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

/**
 * A link between a record and a rule set, stored as one CreoleRuleSetLink row. The listeners
 * bound for the link's insert, modify, remove and cancel events are called around each write.
 */
public class CreoleRuleSetLinkImpl extends
  SingleTableLogicallyDeleteableEntityImpl<CreoleRuleSetLinkDtls> implements
  CreoleRuleSetLink {

  @Inject
  protected EventDispatcherFactory<CreoleRuleSetLinkInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<CreoleRuleSetLinkModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<CreoleRuleSetLinkRemoveEvents> removeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<CreoleRuleSetLinkCancelEvents> cancelEventDispatcherFactory;

  /**
   * Made by the DAO.
   */
  protected CreoleRuleSetLinkImpl() {
  }

  /**
   * A new link is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    super.setNewInstanceDefaults();
    // A link that is built but not yet stored already reads as active.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // Listeners run before the status is forced to active below and before any write. An exception
    // here stops the insert, and any status a listener sets is not what gets stored.
    insertEventDispatcherFactory.get(CreoleRuleSetLinkInsertEvents.class)
      .preInsert(this);

    // A link is always active when it is first stored.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    super.insert();

    // Only reached when the row was stored without an exception.
    insertEventDispatcherFactory.get(CreoleRuleSetLinkInsertEvents.class)
      .postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // Modify, remove and cancel follow the same order: the pre listener runs before the write, and
    // the post listener runs only after the write succeeds. The version number is passed on
    // unchanged.
    modifyEventDispatcherFactory.get(CreoleRuleSetLinkModifyEvents.class)
      .preModify(this, versionNo);

    super.modify(versionNo);

    modifyEventDispatcherFactory.get(CreoleRuleSetLinkModifyEvents.class)
      .postModify(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove(final Integer versionNo) throws InformationalException {

    removeEventDispatcherFactory.get(CreoleRuleSetLinkRemoveEvents.class)
      .preRemove(this, versionNo);

    super.remove(versionNo);

    removeEventDispatcherFactory.get(CreoleRuleSetLinkRemoveEvents.class)
      .postRemove(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(CreoleRuleSetLinkCancelEvents.class)
      .preCancel(this, versionNo);

    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(CreoleRuleSetLinkCancelEvents.class)
      .postCancel(this, versionNo);
  }

  /**
   * The link needs the record it links and what the rule set is used for; the pages set both,
   * and the rule set, data store and dates are optional, so no field of the link is checked.
   */
  @Override
  public void mandatoryFieldValidation() {
    // The related record and rule set type are always set by the code that makes a link.
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCreoleRuleSetID() {

    return getDtls().creoleRuleSetID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedID() {

    return getDtls().relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RELATEDTYPEEntry getRelatedType() {

    return RELATEDTYPEEntry.get(getDtls().relatedType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CREOLERULESETTYPEEntry getRuleSetType() {

    return CREOLERULESETTYPEEntry.get(getDtls().type);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRuleSetClassName() {

    // A null column reads as empty, so callers never get null.
    return getDtls().ruleSetClassName == null ? "" : getDtls().ruleSetClassName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDataStoreName() {

    return getDtls().creoleDataStoreName == null ? ""
      : getDtls().creoleDataStoreName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // A new range is built on each call from the stored start and end dates.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    // Null reads as empty here too, even though setComments stores null as given.
    return getDtls().comments == null ? "" : getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreoleRuleSetID(final long creoleRuleSetID) {

    getDtls().creoleRuleSetID = creoleRuleSetID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {

    // Only the related ID is set. The related type keeps whatever value it had, so it has to be
    // set as well.
    getDtls().relatedID = serviceOffering.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedID(final long relatedID) {

    getDtls().relatedID = relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedType(final RELATEDTYPEEntry relatedType) {

    // A null type throws, because its code is read. The same holds for setRuleSetType.
    getDtls().relatedType = relatedType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRuleSetType(final CREOLERULESETTYPEEntry ruleSetType) {

    getDtls().type = ruleSetType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRuleSetClassName(final String ruleSetClassName) {

    // Null is stored as the empty string, so a cleared name and an unset one read the same.
    getDtls().ruleSetClassName = ruleSetClassName == null ? "" : ruleSetClassName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDataStoreName(final String dataStoreName) {

    getDtls().creoleDataStoreName = dataStoreName == null ? "" : dataStoreName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }
}
