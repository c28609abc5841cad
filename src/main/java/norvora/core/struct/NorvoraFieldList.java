package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of norvora field records.
 */
public final class NorvoraFieldList extends Struct<NorvoraFieldList> {

  /**
   * The list of details.
   */
  public final ValueList<NorvoraField> dtls;

  private static final long serialVersionUID = 334615646L;

  /**
   * No field is left unset: lists empty.
   */
  public NorvoraFieldList() {

    // dtls is final, so the list made here is the one callers add fields to.
    dtls = new ValueList<NorvoraField>(NorvoraField.class);
  }

}
