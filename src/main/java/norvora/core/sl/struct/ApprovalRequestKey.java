package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: approval request.
 */
public final class ApprovalRequestKey extends Struct<ApprovalRequestKey> {

  private static final long serialVersionUID = 313480113L;

  /**
   * The approval request: the ID of the approval task the request raised.
   */
  public long approvalRequestID;

  /**
   * No field is left unset.
   */
  public ApprovalRequestKey() {
    // Zero until the caller sets the ID of the approval task to act on.
    approvalRequestID = 0L;
  }

}
