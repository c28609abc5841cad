package norvora.cpm.facade.intf;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderAccreditationList;
import norvora.cpm.facade.struct.ProviderAccreditationPeriodDetails;
import norvora.cpm.facade.struct.ProviderAccreditationSummaryDetails;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.AccreditationPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade provides methods to add or update an accreditation for provider.
 */

@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderAccreditation {

  /**
   * Method to display the list of all accreditations for provider.
   *
   * @param key
   * ProviderKey
   * key
   *
   * @return listaccreditationsforprovider
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderAccreditationList listAccreditationsforProvider(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Method to create provider accreditation.
   *
   * @param providerAccreditationPeriodDetails
   * The details of accreditation period.
   *
   * @return
   * The keys of provider accreditation and accreditation period.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderAccreditationKey createProviderAccreditation(
    final ProviderAccreditationPeriodDetails providerAccreditationPeriodDetails)
    throws AppException, InformationalException;

  /**
   * Method to modify provider accreditation.
   *
   * @param providerAccreditationDtls
   * providerAccreditationDtls
   * The details of provider accreditation details to be modified.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderAccreditation(
    final ProviderAccreditationDtls providerAccreditationDtls)
    throws AppException, InformationalException;

  /**
   * Method to view the details of provider accreditation.
   *
   * @param providerAccKey
   * The key of provider accreditation.
   *
   * @return View details of provider accreditation
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderAccreditationSummaryDetails viewProviderAccreditation(
    final ProviderAccreditationKey providerAccKey)
    throws AppException, InformationalException;

  /**
   * Method to cancel the provider accreditation details.
   *
   * @param keyVersionDetails
   * KeyVersionDetails
   * The details for cancellation of provider accreditation details.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelProviderAccreditation(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * Method to create accreditation period.
   *
   * @param accreditationPeriodDtls
   * The details of accreditation period to be created.
   *
   * @return
   * The key details of the accreditation period.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AccreditationPeriodKey createProviderAccreditationPeriod(
    final AccreditationPeriodDtls accreditationPeriodDtls)
    throws AppException, InformationalException;

  /**
   * Method to modify accreditation period.
   *
   * @param accreditationPeriodDtls
   * The details of accreditation period to be modified.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderAccreditationPeriod(
    final AccreditationPeriodDtls accreditationPeriodDtls)
    throws AppException, InformationalException;

  /**
   * Method to view details of accreditation period.
   *
   * @param accreditationPeriodKey
   * The details of accreditation period.
   *
   * @return
   * The details of accreditation period.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AccreditationPeriodDtls viewProviderAccreditationPeriod(
    final AccreditationPeriodKey accreditationPeriodKey)
    throws AppException, InformationalException;

  /**
   * Cancels accreditations for a provider, by row processing all the
   * accreditations for that provider. If a case level accreditations exists the
   * informational message is return.
   *
   * @param key
   * KeyVersionDetails
   *
   * @return InformationalMsgDtlsList
   * informationalMsgDtlsList contains informatoinal message.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMsgDtlsList cancelProviderAccreditationList(
    final KeyVersionDetails key)
    throws AppException, InformationalException;
}
