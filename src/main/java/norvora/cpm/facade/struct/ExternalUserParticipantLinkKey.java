/*
 * Wraps the core-layer link key of the same simple name, so the field type needs its full package
 * name; the field starts as a new instance.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * External participant link key.
 */
public final class ExternalUserParticipantLinkKey extends Struct<ExternalUserParticipantLinkKey> {

  private static final long serialVersionUID = -1904049368L;

  public norvora.core.sl.struct.ExternalUserParticipantLinkKey key = new norvora.core.sl.struct.ExternalUserParticipantLinkKey();

}
