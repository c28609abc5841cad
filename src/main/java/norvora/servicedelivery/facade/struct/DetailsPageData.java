/*
 * Numeric IDs here use 0 to mean none: createDeliveryActivity skips the nominee and federal
 * allowable component lookups when they are 0, and stores unitsAuthorized 0 as 1.
 */
package norvora.servicedelivery.facade.struct;

import norvora.util.type.Money;

/** Details page data */
public final class DetailsPageData
  extends norvora.util.type.struct.Struct<DetailsPageData> {

  public String      participantRoleIDs           = "";

  public String      sensitivity                  = "";

  public int         unitsAuthorized              = 0;

  public Money       authorizedRate               = Money.kZeroMoney;

  public String      frequency                    = "";

  public String      reason                       = "";

  public long        nomineeConcernRoleID         = 0;

  public String      nomineeType                  = "";

  /**
   * determineOwner reads the three owner fields in this order: the flag, then caseUserOwner, then
   * otherUserOwner. An empty string counts as not entered.
   */
  public boolean     loggedInUserOwnerInd         = false;

  public String      otherUserOwner               = "";

  public long        federalAllowableComponentID  = 0;

  public long        singleParticipantRoleID      = 0;

  public String      caseUserOwner                = "";

  public String      additionalData               = "";

  private static final long serialVersionUID      = -941835838L;

}
