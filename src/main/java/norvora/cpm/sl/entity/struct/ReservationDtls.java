/*
 * Holds one reservation record: its own ID, placement, place, provider offering and case
 * participant role IDs, a unit amount with a fixed flag, from, to and expiry date-times, comments,
 * status and versionNo.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationDtls
  extends
    norvora.util.type.struct.Struct<ReservationDtls> {

  public ReservationDtls() {

    reservationID = 0L;
    placementID = 0L;
    placeID = 0L;
    providerOfferingID = 0L;
    caseParticipantRoleID = 0L;
    // Money and DateTime fields start at Money.kZeroMoney and DateTime.kZeroDateTime rather than
    // null, so every field has a non-null value after construction.
    unitAmount = norvora.util.type.Money.kZeroMoney;
    unitAmountFixedIndicator = false;
    fromDate = norvora.util.type.DateTime.kZeroDateTime;
    toDate = norvora.util.type.DateTime.kZeroDateTime;
    dateOfExpiry = norvora.util.type.DateTime.kZeroDateTime;
    comments = "";
    status = "";
    versionNo = 0;
  }

  public long reservationID;

  public long placementID;

  public long placeID;

  public long providerOfferingID;

  public long caseParticipantRoleID;

  public norvora.util.type.Money unitAmount;

  public boolean unitAmountFixedIndicator;

  public norvora.util.type.DateTime fromDate;

  public norvora.util.type.DateTime toDate;

  public norvora.util.type.DateTime dateOfExpiry;

  public String comments;

  public String status;

  public int versionNo;

  private static final long serialVersionUID = 659058813L;

}
