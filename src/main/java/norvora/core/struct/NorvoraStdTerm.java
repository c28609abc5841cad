package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora string term.
 */
public final class NorvoraStdTerm extends Struct<NorvoraStdTerm> {

  /**
   * Whether analyzed applies.
   */
  public boolean analyzed;

  /**
   * The field name.
   */
  public String fieldName;

  /**
   * The value.
   */
  public String value;

  private static final long serialVersionUID = 789740117L;

  /**
   * No field is left unset: indicators false and strings empty.
   */
  public NorvoraStdTerm() {

    // analyzed starts false, so a term has to set it explicitly for it to apply.
    analyzed = false;
    fieldName = "";
    value = "";
  }

}
