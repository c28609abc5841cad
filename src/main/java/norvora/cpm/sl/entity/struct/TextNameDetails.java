package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to show the term name and description
 * for a particular taxonomy term inside the Create Use Reference
 * page so the translator can provide a name and description
 * for any new languages.
 *
 */
public final class TextNameDetails extends Struct<TextNameDetails> {

  /** The taxonomy term ID*/
  public long taxonomyTermID = 0;

  /** The language ID for text translation */
  public long localisationTextID = 0;

  /** The text translation identifier */
  public long textTranslationID = 0;

  /** Code of the language */
  public String locale = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 892631694L;
}
