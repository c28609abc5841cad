/*
 * Wraps the core-layer ExternalUserParticipantLinkNames, written with its full package name
 * because the simple names clash; the field starts as a new instance.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Names of external user participant links.
 */
public final class ExternalUserParticipantLinkNames extends Struct<ExternalUserParticipantLinkNames> {

  private static final long serialVersionUID = -450999134L;

  public norvora.core.sl.struct.ExternalUserParticipantLinkNames dtls = new norvora.core.sl.struct.ExternalUserParticipantLinkNames();

}
