/*
 * Single-field struct holding CertificationDetail records as one list value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of certification details.
 *
 */
public final class CertificationDetailList extends Struct<CertificationDetailList> {

  /**
   * Final and assigned only in the constructor, so the list reference cannot be swapped out.
   */
  public final ValueList<CertificationDetail> dtls;

  private static final long serialVersionUID = 1590462561L;

  public CertificationDetailList() {

    dtls = new ValueList<CertificationDetail>(CertificationDetail.class);
  }

}
