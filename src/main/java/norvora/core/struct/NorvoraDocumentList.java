package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of norvora document records.
 */
public final class NorvoraDocumentList extends Struct<NorvoraDocumentList> {

  /**
   * The list of details.
   */
  public final ValueList<NorvoraDocument> dtls;

  private static final long serialVersionUID = -1867355405L;

  /**
   * No field is left unset: lists empty.
   */
  public NorvoraDocumentList() {

    // The element class is passed because generic type arguments are erased, so the list cannot
    // learn its element type otherwise.
    dtls = new ValueList<NorvoraDocument>(NorvoraDocument.class);
  }

}
