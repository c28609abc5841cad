package norvora.serviceplans.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: related reference.
 */
public final class RelatedReferenceKey extends Struct<RelatedReferenceKey> {

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * Part of the serialized form: changing it stops earlier instances deserializing.
   */
  private static final long serialVersionUID = 118377856L;

  /**
   * No field is left unset: numbers at zero.
   */
  public RelatedReferenceKey() {

    relatedID = 0L;
  }

}
