package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: approval message text.
 */
public final class ApprovalMessageText extends Struct<ApprovalMessageText> {

  /**
   * The message.
   */
  public String message;

  /**
   * Java serialization checks this value; changing it breaks reading older serialized messages.
   */
  private static final long serialVersionUID = -3027310L;

  /**
   * No field is left unset: strings empty.
   */
  public ApprovalMessageText() {

    message = "";
  }

}
