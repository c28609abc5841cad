/*
 * Wraps the entity-layer ExternalUserSearchDetails, whose full package name avoids a clash with
 * this class's own simple name; the field is never null at construction.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * External user search details.
 */
public final class ExternalUserSearchDetails extends Struct<ExternalUserSearchDetails> {

  private static final long serialVersionUID = -827890803L;

  public norvora.core.sl.entity.struct.ExternalUserSearchDetails userSearchDetails = new norvora.core.sl.entity.struct.ExternalUserSearchDetails();

}
