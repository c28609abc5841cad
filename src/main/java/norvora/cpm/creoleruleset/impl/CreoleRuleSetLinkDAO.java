package norvora.cpm.creoleruleset.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CREOLERULESETTYPEEntry;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.DateRange;

import java.util.List;

/**
 * Data access object for the CreoleRuleSetLink entity.
 */
@ImplementedBy(CreoleRuleSetLinkDAOImpl.class)
public interface CreoleRuleSetLinkDAO extends StandardDAO<CreoleRuleSetLink> {

  /**
   * Search for a Creole Rule Set Link by the given information.
   *
   * @param relatedID the related ID.
   * @param relatedType the related type.
   * @param ruleSetType the rule set type
   * @param dateRange the date range under consideration
   * @return all creole rule set links matching the given information.
   * @throws AppException
   * @throws InformationalException
   */
  public List<CreoleRuleSetLink> searchBy(long relatedID,
    RELATEDTYPEEntry relatedType, CREOLERULESETTYPEEntry ruleSetType,
    DateRange dateRange) throws AppException, InformationalException;

  /**
   * Read the Creole Rule Set Link for the given rule id.
   * @param creoleRuleSetLink the creole rule set link to read.
   * @return a creole rule set link that either exists in the data store or not.
   * @throws AppException
   * @throws InformationalException
   */
  public CreoleRuleSetLink
    readDataStoreByRuleID(CreoleRuleSetLink creoleRuleSetLink)
      throws AppException, InformationalException;

  /**
   * Read the Creole service offering rule set link for the given service offering in the data store.
   *
   * @param serviceOffering the service offering applicable to read.
   * @param ruleSetType the rule set type
   * @return a Creole service offering rule set link that either exists in the data store or not.
   * @throws AppException
   * @throws InformationalException
   */
  public CreoleRuleSetLink
    readByServiceOfferingAndRuleSetType(ServiceOffering serviceOffering,
      CREOLERULESETTYPEEntry ruleSetType) throws AppException,
      InformationalException;
}
