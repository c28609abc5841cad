package norvora.participant.entity.impl;

import norvora.core.struct.AlternateNameDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The AlternateName table, read for the names of persons: rows read by their alternateNameID.
 */
public class AlternateNameAdapter extends EntityAdapter<AlternateNameDtls> {

  /**
   * The adapter of the AlternateName table.
   */
  public AlternateNameAdapter() {

    // Rows are keyed by alternateNameID, which is the ID a person holds as its primary alternate
    // name.
    super("AlternateName", AlternateNameDtls.class, "alternateNameID");
  }
}
