package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Holds a place ID and a service offering ID, a fromDateTime/toDateTime pair that defaults to
 * DateTime.kZeroDateTime, a waitListAllocatedID, seven boolean indicators that are all false by
 * default, and a nested KeyVersionDetails. AssignPlaceDetails repeats these fields and adds an
 * informational message list.
 */
public final class AllocatePlaceDetails extends Struct<AllocatePlaceDetails> {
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
  public KeyVersionDetails keyVersionDtls = new KeyVersionDetails();
  private static final long serialVersionUID = 1735413888L;
};
