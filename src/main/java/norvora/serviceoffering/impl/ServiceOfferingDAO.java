package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.sl.entity.struct.ProvisionMethodKey;
import norvora.cpm.sl.entity.struct.SOAndProviderDetailsList;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityAdminBaseDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.Set;

//__________________________________________________________________________
/**
 * Statement access methods for the service offering entity.
 */
@ImplementedBy(ServiceOfferingDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceOfferingDAO extends
  OutcomePlanActivityAdminBaseDAO<ServiceOffering> {

  /**
   * Returns the service offerings treated as active by the implementation.
   */
  public Set<ServiceOffering> getActiveServiceOfferings();

  /**
   * Returns all ServiceOffering entities.
   *
   * @return The service offerings.
   */
  public Set<ServiceOffering> readAll();

  /**
   * Finds service offerings by reference.
   */
  public Set<ServiceOffering> searchByReference(
    final String reference);

  /**
   * Finds service offerings by reference.
   */
  public Set<ServiceOffering> searchBy(String reference);

  /**
   * Narrows the reference search by name as well.
   */
  public Set<ServiceOffering> searchBy(String reference, String name);

  /**
   * Narrows the search by unit of measure as well as by reference and name.
   */
  public Set<ServiceOffering> searchBy(String reference,
    final UnitOfMeasureEntry unitOfMeasure, String name) throws AppException,
    InformationalException;

  /**
   * Finds service offerings by reference for the given language code.
   */
  public Set<ServiceOffering> searchByLocale(String reference,
    String languageCode) throws AppException, InformationalException;

  /**
   * Finds services and their providers that are not referral services, for the given provision
   * method.
   */
  public SOAndProviderDetailsList searchNonReferralServices(
    ProvisionMethodKey provisionMethodKey) throws AppException,
    InformationalException;

  /**
   * Finds referral services and their providers for the given provision method.
   */
  public SOAndProviderDetailsList searchReferralServices(
    ProvisionMethodKey provisionMethodKey) throws AppException,
    InformationalException;

  /**
   * Finds active service offerings that use the given provision method.
   */
  public Set<ServiceOffering> searchActiveByProvisionMethod(
    PROVISIONMETHODEntry provisionMethod);

  public Set<ServiceOffering> searchByUnitOfMeasure(
    UnitOfMeasureEntry unitOfMeasure) throws AppException,
    InformationalException;

  /**
   * Returns the service offerings treated as active with respect to the given end date.
   */
  public Set<ServiceOffering> getActiveServiceOfferingsByEndDate(Date endDate);

  /**
   * Reads the set of ServiceOffering instances associated to a case
   * participant role for a particular date.
   *
   * @param caseParticipantRoleKey case participant role primary key
   *
   * @param currentDate filter the service offering between the set dates
   *
   * @return The set of associated service offerings.
   */

  public Set<ServiceOffering> getActiveServiceOfferingsForCaseParticipantRole(
    CaseParticipantRoleKey caseParticipantRoleKey, Date currentDate)
    throws AppException, InformationalException;

}
