package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora term.
 */
public final class NorvoraTerm extends Struct<NorvoraTerm> {

  /**
   * The date term.
   */
  public final NorvoraDtTerm dtTerm;

  /**
   * The occurs.
   */
  public String occurs;

  /**
   * The string term.
   */
  public final NorvoraStdTerm stdTerm;

  /**
   * The term type.
   */
  public String termType;

  private static final long serialVersionUID = -947586810L;

  /**
   * No field is left unset: strings empty and nested structs new.
   */
  public NorvoraTerm() {

    // Both dtTerm and stdTerm are always created and final, so either can be read without a null
    // check whichever one the term uses.
    dtTerm = new NorvoraDtTerm();
    occurs = "";
    stdTerm = new NorvoraStdTerm();
    termType = "";
  }

}
