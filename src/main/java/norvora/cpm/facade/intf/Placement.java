package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.ModifyPlacementCommentsAndPeriodDetails;
import norvora.cpm.facade.struct.ModifyPlacementDetails;
import norvora.cpm.facade.struct.PlacementInformation;
import norvora.cpm.facade.struct.PlacementPeriodDetails;
import norvora.cpm.facade.struct.PlacementsList;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.TransferClientPlacementDetails;
import norvora.cpm.facade.struct.TransferPlacementDetails;
import norvora.cpm.facade.struct.ViewPlacementTransferSummaryDetails;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ReservationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This Interface represents Placement facade methods.
 * 
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface Placement {

  // __________________________________________________________________________
  /**
   * This method enables transfer of a client from one compartment to another
   * (possibly across provider). If all processing performed "successfully", a
   * unique identifier for the newly created placement is returned. If any
   * validation warnings (or error) occurs an informational or exception will be
   * thrown.
   * 
   * @param dtls
   *          Transfer Placement Details
   * @return Placement Key
   * @throws AppException
   * Exception thrown on error
   * @throws InformationalException
   * Informational thrown if validation on target placement fails.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlacementKey transferClient(TransferPlacementDetails dtls)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method updates details about the placement
   * 
   * @param details
   *          Placement Period Details
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyPlacementInformation(PlacementPeriodDetails details)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method views details about the placement
   * 
   * @param key
   * @return PlacementInformation
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlacementInformation viewPlacement(PlacementKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to list all placements for provider
   * 
   * @param key
   * @return PlacementsList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PlacementsList listPlacementsForProvider(ProviderKey key)
    throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method enables the transfer of a client from one compartment to
   * another where service status is Reserved. If any validation warnings
   * occur, an informational message is returned whereas if there are
   * validation errors, an exception is returned.
   * 
   * @param dtls
   *          Transfer Placement Details
   * @return Transfer Placement Details
   * @throws AppException
   * Exception thrown on error
   * @throws InformationalException
   * Informational thrown if validation on target placement fails.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public TransferPlacementDetails resolveTransferClient(
    TransferPlacementDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * To perform the transfer of a client to a reservation.
   * 
   * @param dtls
   *          Placement Details
   * @return reservation Key
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReservationKey transferClientToReservation(
    TransferPlacementDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method searches the reservation by the new place and date/time range.
   * 
   * @param dtls
   *          PlacementPeriodDetials
   * @return InformationalMessageList
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMessageList searchReservationByPlaceAndDateTimeRange(
    PlacementPeriodDetails dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to modify placement details along with the placement
   * reason code details.
   * 
   * @param dtls
   *          Modify placement reason details
   * @return ModifyPlacementDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ModifyPlacementDetails modifyPlacementDetails(
    ModifyPlacementDetails dtls) throws AppException, InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to modify the placement details for comments and
   * period.
   * 
   * @param dtls
   *          Modify Placement Comments And Period Details
   * @return ModifyPlacementCommentsAndPeriodDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ModifyPlacementCommentsAndPeriodDetails modifyPlacementCommentsAndPeriodDetails(
    ModifyPlacementCommentsAndPeriodDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to resolve transfer placement
   * 
   * @param dtls
   *          Viewing placement details
   * @return ViewPlacementTransferSummaryDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewPlacementTransferSummaryDetails viewPlacementTransferSummary(
    TransferPlacementDetails dtls) throws AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * This method is used to transfer the client
   * 
   * @param dtls
   * @return TransferClientPlacementDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TransferClientPlacementDetails solveTransferClient(
    TransferPlacementDetails dtls) throws AppException,
      InformationalException;
}
