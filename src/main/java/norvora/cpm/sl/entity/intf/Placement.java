package norvora.cpm.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.cpm.sl.entity.struct.CaseReferenceAndPlacementStatusDetails;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey;
import norvora.cpm.sl.entity.struct.PlaceIDAndPlacementStatus;
import norvora.cpm.sl.entity.struct.PlaceIDWithPlacementDateAndStatus;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.PlacementDtlsList;
import norvora.cpm.sl.entity.struct.PlacementIDDetails;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndDateTimeKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndPlacementStatus;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.cpm.sl.struct.SearchPayslipDetailsList;
import norvora.cpm.sl.struct.SearchPayslipKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The intention of this entity is to provide a method of linking a client with
 * a place, i.e. a place at a unit.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Placement {

  /**
   * Reads a PlacementDtls struct from an ENTITY.
   */
  public PlacementDtls read(PlacementKey key) throws AppException,
      InformationalException;

  /**
   * Reads a PlacementDtls struct from an ENTITY.
   */
  public PlacementDtls read(PlacementKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads a PlacementDtls struct from an ENTITY.
   */
  public PlacementDtls read(NotFoundIndicator notFoundInd, PlacementKey key)
      throws AppException, InformationalException;

  /**
   * Reads a PlacementDtls struct from an ENTITY.
   */
  public PlacementDtls read(NotFoundIndicator notFoundInd, PlacementKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Modifies a PlacementDtls struct in an ENTITY.
   */
  public void modify(PlacementKey key, PlacementDtls dtls)
      throws AppException, InformationalException;

  /**
   * Inserts a PlacementDtls struct into the ENTITY.
   */
  public void insert(PlacementDtls dtls) throws AppException,
      InformationalException;

  /**
   * Deletes a Placement from the ENTITY.
   */
  public void remove(PlacementKey key) throws AppException,
      InformationalException;

  /**
   * Search placements based on place ID and placement status. This search
   * orders results by placement date and time.
   */
  public PlacementDtlsList searchPlacementsByPlace(
    PlaceIDAndPlacementStatus key) throws AppException,
    InformationalException;

  /**
   * Streaming form of searchPlacementsByPlace; rows arrive in placement date-time order.
   */
  public void searchPlacementsByPlace(final PlaceIDAndPlacementStatus key,
    final ReadmultiOperation<PlacementDtls> rm) throws AppException,
    InformationalException;

  /**
   * Searches placements based on the place ID and status specified. This search
   * orders results by placement date and time descending.
   */
  public PlacementDtlsList searchPlacementForPlace(
    PlaceIDWithPlacementDateAndStatus key) throws AppException,
    InformationalException;

  /**
   * Streaming form of searchPlacementForPlace; rows arrive newest placement first.
   */
  public void searchPlacementForPlace(
    final PlaceIDWithPlacementDateAndStatus key,
    final ReadmultiOperation<PlacementDtls> rm) throws AppException,
    InformationalException;

  /**
   * Searches placements based on the case participant role ID.
   */
  public PlacementDtlsList searchByCaseParticipantRole(
    CaseParticipantRoleKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of the case participant role search.
   */
  public void searchByCaseParticipantRole(final CaseParticipantRoleKey key,
    final ReadmultiOperation<PlacementDtls> rm) throws AppException,
    InformationalException;

  /**
   * Retrieves all Placements, ordered by Placement ID.
   */
  public PlacementDtlsList readAll() throws AppException,
      InformationalException;

  /**
   * Streams every placement to rm in placement ID order; use this over the list form when the
   * table is large.
   */
  public void readAll(final ReadmultiOperation<PlacementDtls> rm)
    throws AppException, InformationalException;

  /**
   * Process search for Instructions and Case Ids for Payslip Search. This search
   * is used to search for the valid Instruction and case ids Associated with
   * payments with a specific Case Code.
   */
  public SearchPayslipDetailsList searchPlacementPayslip(
    SearchPayslipKey searchPayslipKey) throws AppException,
    InformationalException;

  /**
   * Streaming form of the payslip search; rows are SearchPayslipDetails, not placements.
   */
  public void searchPlacementPayslip(
    final SearchPayslipKey searchPayslipKey,
    final ReadmultiOperation<SearchPayslipDetails> rm)
  throws AppException, InformationalException;

  /**
   * Searches the instruction line items for a placement.
   */
  public InstructionLineItemDtlsList
    searchILIsByPlacement(PlacementIDDetails key)
      throws AppException, InformationalException;

  /**
   * Streaming form of searchILIsByPlacement; rows are instruction line items, not placements.
   */
  public void
    searchILIsByPlacement(final PlacementIDDetails key,
      final ReadmultiOperation<InstructionLineItemDtls> rm)
      throws AppException, InformationalException;

  /**
   * Search for placements that are associated with the specified provider
   * offering
   */
  public PlacementDtlsList
    searchByProviderOffering(ProviderOfferingIDAndPlacementStatus key)
      throws AppException, InformationalException;

  /**
   * Streaming form of the provider offering search filtered by placement status.
   */
  public void searchByProviderOffering(
    final ProviderOfferingIDAndPlacementStatus key,
    final ReadmultiOperation<PlacementDtls> rm)
  throws AppException, InformationalException;

  /**
   * Search placements based on the provider offering ID. This search
   * orders results by placement date and time .
   */
  public PlacementDtlsList searchPlacementsByProviderOffering(
    ProviderOfferingIDAndDateTimeKey key) throws AppException,
    InformationalException;

  /**
   * Streaming form of searchPlacementsByProviderOffering; rows arrive in placement date-time
   * order.
   */
  public void searchPlacementsByProviderOffering(
    final ProviderOfferingIDAndDateTimeKey key,
    final ReadmultiOperation<PlacementDtls> rm) throws AppException,
    InformationalException;

  /**
   * Search all placements associated with the specified place
   */
  public PlacementDtlsList searchAllPlacementByPlace(PlaceKey key)
    throws AppException, InformationalException;

  /**
   * Streaming form of searchAllPlacementByPlace; the key is the place key, not a placement key.
   */
  public void searchAllPlacementByPlace(final PlaceKey key,
    final ReadmultiOperation<PlacementDtls> rm)
    throws AppException, InformationalException;

  /**
   * Search placements of a case that are associated with the specified place
   */
  public PlacementDtlsList
    searchPlacementsForCase(CaseReferenceAndPlacementStatusDetails key)
      throws AppException, InformationalException;

  /**
   * Streaming form of searchPlacementsForCase.
   */
  public void
    searchPlacementsForCase(final CaseReferenceAndPlacementStatusDetails key,
      final ReadmultiOperation<PlacementDtls> rm)
      throws AppException, InformationalException;

  /**
   * Search placements for the specified provider that are not deleted
   */
  public PlacementDtlsList
    searchPlacementsForProviderUnitsDelivered(CountUnitsDeliveredKey key)
      throws AppException, InformationalException;

  /**
   * Streaming form of the provider units-delivered search; it uses the same CountUnitsDeliveredKey
   * as the performance measure counts.
   */
  public void
    searchPlacementsForProviderUnitsDelivered(
      final CountUnitsDeliveredKey key,
      final ReadmultiOperation<PlacementDtls> rm)
      throws AppException, InformationalException;

  /**
   * Search placements for the provider offering that are not deleted
   */
  public PlacementDtlsList
    searchPlacementsForProviderOfferingUnitsDelivered(
      CountUnitsDeliveredKey key) throws AppException,
      InformationalException;

  /**
   * Streaming form of the provider offering units-delivered search.
   */
  public void
    searchPlacementsForProviderOfferingUnitsDelivered(
      final CountUnitsDeliveredKey key,
      final ReadmultiOperation<PlacementDtls> rm)
      throws AppException, InformationalException;

}
