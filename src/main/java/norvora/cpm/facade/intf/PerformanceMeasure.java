package norvora.cpm.facade.intf;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AddPerformanceMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureDtlsList;
import norvora.cpm.facade.struct.PerformanceMeasureLinkDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeDetailsList;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetailsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Handles provider's performance measures.
 * 
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface PerformanceMeasure {

  /**
   * This method is used to get performance measures for provider by ProviderKey
   * 
   * @param key
   * @return PerformanceMeasureDtlsList
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PerformanceMeasureDtlsList listPerformanceMeasureForProvider(
    ProviderKey key) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to add performance measure for provider.
   * 
   * @param dtls
   *          Struct holding the following:
   *          <ul>
   *          <li>check: PerformanceMeasureTypeMeasureDetailsList</li>
   *          <li>details: PerformaceMeasureDetails</li>
   *          </ul>
   * @return PerformanceMeasureTypeMeasureDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PerformanceMeasureTypeMeasureDetailsList addPerformancesMeasureForProvider(
    AddPerformanceMeasureDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method removes performance measure
   * 
   * @param details
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removePerformanceMeasure(PerformanceMeasureLinkKey details)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to get performance measures by providerOfferingKey
   * 
   * @param key
   * @return PerformanceMeasureDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PerformanceMeasureDtlsList listPerformanceMeasuresForProviderOffering(
    ProviderOfferingKey key) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to get performanceMeasureTypeDetailsList.
   * 
   * @return Struct containing working details for performance measure type.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PerformanceMeasureTypeDetailsList listPerformanceMeasureTypes()
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method adds performances measure for provider offering
   * 
   * @param dtls
   *          Struct holding the following:
   *          <ul>
   *          <li>check: PerformanceMeasureTypeMeasureDetailsList</li>
   *          <li>details: PerformaceMeasureDetails</li>
   *          </ul>
   * @return PerformanceMeasureTypeMeasureDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PerformanceMeasureTypeMeasureDetailsList addPerformancesMeasureForProviderOffering(
    AddPerformanceMeasureDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to read a Performance Measure record.
   * 
   * @param details
   * @return norvora.cpm.facade.struct.PerformanceMeasureLinkDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PerformanceMeasureLinkDetails readPerformanceMeasureLinkDetails(
    PerformanceMeasureLinkKey details) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * Returns a list of the static informational messages for custom
   * performance measures.
   * 
   * @return a list with the static informational messages
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMsgDtlsList viewInformationalForCustomPerformanceMeasure()
    throws AppException, InformationalException;
}
