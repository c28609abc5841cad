package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: code.
 */
public final class CodeDetails extends Struct<CodeDetails> {

  /**
   * The code.
   */
  public String code;

  /**
   * The description.
   */
  public String description;

  private static final long serialVersionUID = -1847974218L;

  /**
   * No field is left unset: strings empty.
   */
  public CodeDetails() {

    // Both the code and its description start empty, not null.
    code = "";
    description = "";
  }

}
