package norvora.core.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of case ID key records.
 */
public final class CaseIDKeyList extends Struct<CaseIDKeyList> {

  /**
   * The list of details.
   */
  public final ValueList<CaseIDKey> dtls;

  private static final long serialVersionUID = 1053691476L;

  /**
   * No field is left unset: lists empty.
   */
  public CaseIDKeyList() {

    // Final and created only here, so the list is never null; callers add keys in place.
    dtls = new ValueList<CaseIDKey>(CaseIDKey.class);
  }

}
