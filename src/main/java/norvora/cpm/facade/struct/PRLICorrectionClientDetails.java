/*
 * Pairs a PRLICorrectionClientDtls record with address text and prliCorrectionVersionNo. The
 * nested record is created with the struct, so it is non-null on a fresh instance.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls;
import norvora.util.type.struct.Struct;

public final class PRLICorrectionClientDetails extends
  Struct<PRLICorrectionClientDetails> {

  public String addressData = "";

  public int prliCorrectionVersionNo = 0;

  public PRLICorrectionClientDtls dtls = new PRLICorrectionClientDtls();

  private static final long serialVersionUID = -1543420552L;

}
