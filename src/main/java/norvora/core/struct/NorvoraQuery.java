package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora query.
 */
public final class NorvoraQuery extends Struct<NorvoraQuery> {

  /**
   * The fields.
   */
  public final NorvoraFieldList fields;

  /**
   * The search service ID.
   */
  public String searchServiceId;

  /**
   * The terms.
   */
  public final NorvoraTermList terms;

  private static final long serialVersionUID = 687273838L;

  /**
   * No field is left unset: strings empty and nested structs new.
   */
  public NorvoraQuery() {

    // fields and terms are final and created here, so neither is ever null, and callers fill their
    // lists in place.
    fields = new NorvoraFieldList();
    searchServiceId = "";
    terms = new NorvoraTermList();
  }

}
