package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: approval request.
 */
public final class ApprovalRequestKey extends Struct<ApprovalRequestKey> {

  private static final long serialVersionUID = 313480113L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ApprovalRequestKey() {
  }

}
