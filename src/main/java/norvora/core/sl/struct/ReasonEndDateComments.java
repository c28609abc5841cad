package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: reason end date comments.
 */
public final class ReasonEndDateComments extends Struct<ReasonEndDateComments> {

  /**
   * The comments.
   */
  public String comments;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 442863835L;

  /**
   * No field is left unset: strings empty.
   */
  public ReasonEndDateComments() {

    comments = "";
  }

}
