package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of norvora term records.
 */
public final class NorvoraTermList extends Struct<NorvoraTermList> {

  /**
   * The list of details.
   */
  public final ValueList<NorvoraTerm> dtls;

  private static final long serialVersionUID = 450439876L;

  /**
   * No field is left unset: lists empty.
   */
  public NorvoraTermList() {

    // dtls is final, so callers add terms to this list rather than assign a new one.
    dtls = new ValueList<NorvoraTerm>(NorvoraTerm.class);
  }

}
