package norvora.cpm.util.impl;

import com.google.inject.Singleton;

import norvora.core.impl.EnvVars;
import norvora.cpm.sl.entity.impl.SequentialContinuousRefNumberAdapter;
import norvora.cpm.sl.entity.struct.SequentialContinuousRefNumberDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.resources.Configuration;

@Singleton
public class SequentialContinuousRefNumberDAOImpl extends
  StandardDAOImpl<SequentialContinuousRefNumber, SequentialContinuousRefNumberDtls>
  implements SequentialContinuousRefNumberDAO {

  protected static final SequentialContinuousRefNumberAdapter adapter = new SequentialContinuousRefNumberAdapter();

  protected SequentialContinuousRefNumberDAOImpl() {
    super((EntityAdapter) adapter, SequentialContinuousRefNumber.class);

  }

  /**
   * Implements the logic to generate the next Sequential Continuous Reference
   * Number. If a record already exists for the referenceNumberCodeName, the
   * stored next reference number is returned and the stored value is
   * incremented by one.
   *
   * If no record exists, the reference number is seeded from the configured
   * start value for the code name, and a new record holding the following
   * number is inserted.
   */

  @Override
  public long generateSequentialContinuousReferenceNumber(
    String referenceNumberCodeName) throws InformationalException {

    long nextReferenceNumber = 0;

    // Get the reference number values for the given CodeName
    SequentialContinuousRefNumber sequentialContinuousRefNumber = (SequentialContinuousRefNumber) this
      .getEntity(adapter.readByReferenceNumberCodeName(referenceNumberCodeName));

    // The read and increment run in one step per call; the modify with the version number makes a
    // concurrent update of the same row fail instead of handing out the same number twice.
    if (null != sequentialContinuousRefNumber) {

      nextReferenceNumber = sequentialContinuousRefNumber
        .getNextReferenceNumber();

      // Increment the nextRefNumber by 1 and modify the record.
      sequentialContinuousRefNumber
        .setNextReferenceNumber(nextReferenceNumber + 1);

      // The version number is passed as the optimistic lock check.
      sequentialContinuousRefNumber.modify(Integer
        .valueOf(sequentialContinuousRefNumber.getVersionNo()));

    } else {

      // With no row yet, the returned number is the configured start and the stored row holds
      // start plus one, so the next call returns start plus one.
      SequentialContinuousRefNumber newSequentialContinuousRefNumber = (SequentialContinuousRefNumber) this
        .newInstance();

      // A code name not listed here is seeded from zero, so it returns 0 and stores 1.
      if ("PRVREF".equals(referenceNumberCodeName)) {

        // Long.valueOf throws NumberFormatException if the configured property is not a valid
        // number.
        nextReferenceNumber = Long
          .valueOf(Configuration
            .getProperty(EnvVars.ENV_PROVIDER_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START));

      } else if ("PRVGRPREF".equals(referenceNumberCodeName)) {

        nextReferenceNumber = Long
          .valueOf(Configuration
            .getProperty(EnvVars.ENV_PROVIDERGROUP_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START));

      } else if ("PRVENQREF".equals(referenceNumberCodeName)) {

        nextReferenceNumber = Long
          .valueOf(Configuration
            .getProperty(EnvVars.ENV_PROVIDERENQUIRY_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START));

      } else if ("SIREF".equals(referenceNumberCodeName)) {

        nextReferenceNumber = Long
          .valueOf(Configuration
            .getProperty(EnvVars.ENV_SERVICEINVOICE_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START));

      } else if ("SILIREF".equals(referenceNumberCodeName)) {

        nextReferenceNumber = Long
          .valueOf(Configuration
            .getProperty(EnvVars.ENV_SERVICEINVOICELINEITEM_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START));

      } else if ("SIRLIREF".equals(referenceNumberCodeName)) {

        nextReferenceNumber = Long
          .valueOf(Configuration
            .getProperty(EnvVars.ENV_SERVICEINVOICEREQUESTLINEITEM_SEQUENTIAL_CONTINUOUS_REF_NUMBER_START));

      }

      newSequentialContinuousRefNumber
        .setReferenceNumberCodeName(referenceNumberCodeName);

      newSequentialContinuousRefNumber
        .setNextReferenceNumber(nextReferenceNumber + 1);

      // Two first calls for the same new code name could both insert; which one prevails depends
      // on the table keys.
      newSequentialContinuousRefNumber.insert();
    }
    return nextReferenceNumber;
  }
}
