package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderOfferingDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ViewProviderOfferingDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages offerings for a specified provider.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderOffering {

  /**
   * Get the list of all active service offerings for a provider.
   *
   * @param key
   * @return list of structures contain the information of a provider's active
   *         service offering.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingDetailsList listServiceOfferingsForProvider(
    ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * This method retrieves the details of an active service offering for a
   * provider. The service offering key is obtained using the
   * listServiceOfferingForProvider method.
   *
   * @param key
   *          Structure that contains the primary key for a provider offering
   * @return structures contains the information for a service offerings for the
   *         provider.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderOfferingDetails viewServiceOfferingForProvider(
    ProviderOfferingKey key) throws AppException, InformationalException;

  /**
   * This method gets the list of approved a service offerings for a provider.
   *
   *
   * @param key
   *          structure that identifies the provider
   * @return list of structures contain the details of the provider's approved
   *         service offerings
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingSummaryDetailsList listApprovedServiceOfferingsByProvider(
    ProviderKey key) throws AppException, InformationalException;

  /**
   * List approved service offering versions for provider.
   *
   * @param key
   *          - Structure containing concern role identifier.
   * @return Provider offering details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingSummaryVersionDetailsList listProviderOfferings(
    ConcernRoleKey key) throws AppException, InformationalException;
}
