/*
 * Has every field of AllocatePlaceDetails with the same types and defaults: the seven indicators,
 * the ID fields, the DateTime pair and KeyVersionDetails. It also adds informationalMsgDtls, an
 * InformationalMsgDtlsList created at construction.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class AssignPlaceDetails extends Struct<AssignPlaceDetails> {
  public boolean cancelOverlappingRsrvInd = false;
  public boolean existingPlacementPeriodChangeInd = false;
  public DateTime fromDateTime = DateTime.kZeroDateTime;
  public boolean openWaitListInd = false;
  public boolean overlappingRsrvInd = false;
  public long placeID = 0L;
  public boolean placementPeriodChangeInd = false;
  public boolean removeOpenWaitListInd = false;
  public long serviceOfferingID = 0L;
  public DateTime toDateTime = DateTime.kZeroDateTime;
  public long waitListAllocatedID = 0L;
  public boolean waitListTypeInd = false;
  /**
   * This field has no counterpart in AllocatePlaceDetails. Copying the shared fields across one by
   * one leaves it at its construction default.
   */
  public InformationalMsgDtlsList informationalMsgDtls =
    new InformationalMsgDtlsList();
  public KeyVersionDetails keyVersionDtls = new KeyVersionDetails();
  private static final long serialVersionUID = 1048831616L;
};
