/*
 * Single-field struct whose AccreditationPeriodDtls list is created once, at construction.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of accreditation period details.
 *
 */
public final class AccreditationPeriodDtlsList extends Struct<AccreditationPeriodDtlsList> {

  public final ValueList<AccreditationPeriodDtls> dtls;

  private static final long serialVersionUID = 1020525119L;

  public AccreditationPeriodDtlsList() {

    // Passes the same class as the type argument; change both together if the element type ever
    // changes.
    dtls = new ValueList<AccreditationPeriodDtls>(AccreditationPeriodDtls.class);
  }

}
