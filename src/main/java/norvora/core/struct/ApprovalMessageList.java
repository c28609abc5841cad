package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of approval message records.
 */
public final class ApprovalMessageList extends Struct<ApprovalMessageList> {

  /**
   * The list of details.
   */
  public final ValueList<ApprovalMessageText> dtls;

  private static final long serialVersionUID = -3261949L;

  /**
   * No field is left unset: lists empty.
   */
  public ApprovalMessageList() {

    // The field is final, so callers fill this list in place and can never swap in another one.
    dtls = new ValueList<ApprovalMessageText>(ApprovalMessageText.class);
  }

}
