/*
 * Holds a contextDescription string, a serviceDeliveryID and an int versionNumber, each starting
 * empty or at zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ApprovalRequestTaskDetail extends
  Struct<ApprovalRequestTaskDetail> {
  public String contextDescription = "";
  public int versionNumber = 0;
  public long serviceDeliveryID = 0L;
  private static final long serialVersionUID = 1662699469L;
};
