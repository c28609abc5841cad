/*
 * Pairs the external user context with the core-layer link details. The core type is written with
 * its full package name because it has the same simple name as this class.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * External user participant link details with the user context.
 */
public final class ExternalUserParticipantLinkDetails extends Struct<ExternalUserParticipantLinkDetails> {

  private static final long serialVersionUID = -2027827823L;

  public ExternalUserContext context = new ExternalUserContext();

  public norvora.core.sl.struct.ExternalUserParticipantLinkDetails dtls = new norvora.core.sl.struct.ExternalUserParticipantLinkDetails();

}
