/*
 * Pairs an ExternalUserContext with the core-layer ExternalUserDetails, which is written in full
 * because it shares this class's simple name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ExternalUserDetails extends Struct<ExternalUserDetails> {

  private static final long serialVersionUID = 867591462L;

  public ExternalUserContext context = new ExternalUserContext();

  public norvora.core.sl.struct.ExternalUserDetails details = new norvora.core.sl.struct.ExternalUserDetails();

}
