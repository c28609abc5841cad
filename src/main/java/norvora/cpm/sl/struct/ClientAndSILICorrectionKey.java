/*
 * Composite key of two IDs, a clientID and a siliCorrectionID, each starting at zero.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class ClientAndSILICorrectionKey extends
    Struct<ClientAndSILICorrectionKey> {

  public long clientID = 0L;

  public long siliCorrectionID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
