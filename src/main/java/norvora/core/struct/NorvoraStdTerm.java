package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora string term.
 */
public final class NorvoraStdTerm extends Struct<NorvoraStdTerm> {

  /**
   * The value.
   */
  public String value;

  private static final long serialVersionUID = 789740117L;

  /**
   * No field is left unset: strings empty.
   */
  public NorvoraStdTerm() {

    value = "";
  }

}
