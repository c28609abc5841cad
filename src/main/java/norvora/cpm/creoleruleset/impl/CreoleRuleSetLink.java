package norvora.cpm.creoleruleset.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CREOLERULESETTYPEEntry;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;

/**
 * A link between a record (such as a service offering) and a rule set, with the data store that
 * the rule set reads, for the period the link applies. A service offering links to the rule set
 * that estimates its cost.
 */
@ImplementedBy(CreoleRuleSetLinkImpl.class)
public interface CreoleRuleSetLink extends CreoleRuleSetLinkAccessor,
  Insertable, OptimisticLockModifiable, OptimisticLockRemovable,
  LogicallyDeleteable {

  /**
   * Sets the rule set that the record is linked to.
   *
   * @param creoleRuleSetID the rule set ID
   */
  public void setCreoleRuleSetID(long creoleRuleSetID);

  /**
   * Links the rule set to a service offering: the service offering becomes the related record.
   * The related type is set apart, with {@link #setRelatedType}.
   *
   * @param serviceOffering the service offering
   */
  public void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Sets the ID of the record linked to the rule set.
   *
   * @param relatedID the related ID
   */
  public void setRelatedID(long relatedID);

  /**
   * Sets the kind of record linked to the rule set.
   *
   * @param relatedType the related type
   */
  public void setRelatedType(RELATEDTYPEEntry relatedType);

  /**
   * Sets what the rule set is used for by the record.
   *
   * @param ruleSetType the rule set type
   */
  public void setRuleSetType(CREOLERULESETTYPEEntry ruleSetType);

  /**
   * Sets the name of the rule class that the record's rules start from.
   *
   * @param ruleSetClassName the rule class name; null clears it
   */
  public void setRuleSetClassName(String ruleSetClassName);

  /**
   * Sets the name of the data store that the rule set reads.
   *
   * @param dataStoreName the data store name; null clears it
   */
  public void setDataStoreName(String dataStoreName);

  /**
   * Sets the period the link applies to.
   *
   * @param dateRange the date range
   */
  public void setDateRange(DateRange dateRange);

  /**
   * Sets the comments on the link.
   *
   * @param comments the comments
   */
  public void setComments(String comments);

  /**
   * Listeners called before and after a link is inserted.
   */
  public interface CreoleRuleSetLinkInsertEvents {

    /**
     * Called before the link is inserted.
     *
     * @param creoleRuleSetLink the link
     * @throws InformationalException to stop the insert
     */
    public void preInsert(CreoleRuleSetLinkAccessor creoleRuleSetLink)
      throws InformationalException;

    /**
     * Called after the link is inserted.
     *
     * @param creoleRuleSetLink the link
     * @throws InformationalException to fail the insert
     */
    public void postInsert(CreoleRuleSetLinkAccessor creoleRuleSetLink)
      throws InformationalException;
  }

  /**
   * Listeners called before and after a link is modified.
   */
  public interface CreoleRuleSetLinkModifyEvents {

    /**
     * Called before the link is modified.
     *
     * @param creoleRuleSetLink the link, with its new values
     * @param versionNo the version number given
     * @throws InformationalException to stop the modify
     */
    public void preModify(CreoleRuleSetLinkAccessor creoleRuleSetLink,
      Integer versionNo) throws InformationalException;

    /**
     * Called after the link is modified.
     *
     * @param creoleRuleSetLink the link
     * @param versionNo the version number given
     * @throws InformationalException to fail the modify
     */
    public void postModify(CreoleRuleSetLinkAccessor creoleRuleSetLink,
      Integer versionNo) throws InformationalException;
  }

  /**
   * Listeners called before and after a link is removed.
   */
  public interface CreoleRuleSetLinkRemoveEvents {

    /**
     * Called before the link is removed.
     *
     * @param creoleRuleSetLink the link
     * @param versionNo the version number given
     * @throws InformationalException to stop the remove
     */
    public void preRemove(CreoleRuleSetLinkAccessor creoleRuleSetLink,
      Integer versionNo) throws InformationalException;

    /**
     * Called after the link is removed.
     *
     * @param creoleRuleSetLink the link
     * @param versionNo the version number given
     * @throws InformationalException to fail the remove
     */
    public void postRemove(CreoleRuleSetLinkAccessor creoleRuleSetLink,
      Integer versionNo) throws InformationalException;
  }

  /**
   * Listeners called before and after a link is cancelled.
   */
  public interface CreoleRuleSetLinkCancelEvents {

    /**
     * Called before the link is cancelled.
     *
     * @param creoleRuleSetLink the link
     * @param versionNo the version number given
     * @throws InformationalException to stop the cancel
     */
    public void preCancel(CreoleRuleSetLinkAccessor creoleRuleSetLink,
      int versionNo) throws InformationalException;

    /**
     * Called after the link is cancelled.
     *
     * @param creoleRuleSetLink the link
     * @param versionNo the version number given
     * @throws InformationalException to fail the cancel
     */
    public void postCancel(CreoleRuleSetLinkAccessor creoleRuleSetLink,
      int versionNo) throws InformationalException;
  }
}
