package norvora.core.sl.entity.impl;

import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The adapter of the AbsencePeriodHistory entity for the persistence layer: the DAO of the former states of
 * a absence period record reads and writes them through it, on the same table as the entity.
 */
public class AbsencePeriodHistoryAdapter extends EntityAdapter<AbsencePeriodHistoryDtls> {

  /**
   * The adapter of the AbsencePeriodHistory table, keyed by {@code absencePeriodHistoryID}.
   */
  public AbsencePeriodHistoryAdapter() {

    // Table and key are plain strings the compiler does not check, so renaming either needs the
    // same change here.
    super("AbsencePeriodHistory", AbsencePeriodHistoryDtls.class, "absencePeriodHistoryID");
  }
}
