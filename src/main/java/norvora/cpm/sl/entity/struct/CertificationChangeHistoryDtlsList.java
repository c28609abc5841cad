/*
 * Single-field struct holding CertificationChangeHistoryDtls records in a list built by the
 * constructor.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * The collection of the Certification Change History objects.
 *
 */
public final class CertificationChangeHistoryDtlsList extends Struct<CertificationChangeHistoryDtlsList> {

  public final ValueList<CertificationChangeHistoryDtls> dtls;

  private static final long serialVersionUID = 171463454L;

  public CertificationChangeHistoryDtlsList() {

    // Runs once per instance, so each struct owns its own list object rather than sharing one.
    dtls = new ValueList<CertificationChangeHistoryDtls>(CertificationChangeHistoryDtls.class);
  }

}
