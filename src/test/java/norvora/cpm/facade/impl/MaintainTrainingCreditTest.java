/*
 * Drives the training credit facade against the store. Each test inserts a training through its
 * DAO, creates credits for it through the facade, and checks what is read back or which
 * InformationalException message a create raises. Each facade or DAO call runs after start() opens
 * an online transaction, and rollBack discards every test's writes. credit() fills one valid
 * credit, and tests change single fields of it to reach the refusals.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainTrainingCreditFactory;
import norvora.cpm.facade.intf.MaintainTrainingCredit;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.TrainingCreditDetails;
import norvora.cpm.facade.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.provider.impl.TrainingTypeEntry;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import org.junit.After;
import org.junit.Test;

/**
 * The credits a training gives, as the training credit pages use them.
 */
public class MaintainTrainingCreditTest {

  /**
   * A new facade for each test instance, used by all of its calls.
   */
  private final MaintainTrainingCredit facade = MaintainTrainingCreditFactory.newInstance();

  /**
   * Runs after each test so the trainings and credits it wrote are not seen by the next.
   */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Inserts a training through the Guice-bound DAO with a range from today to Date.kZeroDate;
   * tests use its ID and version number.
   */
  private static Training training(final String name) throws Exception {
    start();
    final Training training = GuiceWrapper.getInjector().getInstance(TrainingDAO.class)
      .newInstance();
    training.setName(name);
    training.setTrainingType(TrainingTypeEntry.get("TTY2"));
    training.setDateRange(new DateRange(Date.getCurrentDate(), Date.kZeroDate));
    training.insert();
    return training;
  }

  /**
   * Value and provider type vary per test; the validity of 2 in unit PU4 is what the view later
   * shows as "2 Year".
   */
  private static TrainingCreditDetails credit(final long trainingID, final String type,
    final int value) {
    final TrainingCreditDetails details = new TrainingCreditDetails();
    details.details.trainingID = trainingID;
    details.details.providerCategory = "CPMPCN2";
    details.details.providerType = type;
    details.details.type = "TCT1";
    details.details.value = value;
    details.details.validityPeriod = 2;
    details.details.validityPeriodUnit = "PU4";
    return details;
  }

  /**
   * Passes only on an InformationalException whose message contains the words; an AssertionError
   * from fail is not caught here, so a create that succeeds fails the test.
   */
  private void expectRefused(final TrainingCreditDetails details, final String words)
    throws Exception {
    try {
      start();
      facade.createTrainingCredit(details);
      fail("must be refused: " + words);
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  /**
   * Creates a credit worth 6, updates it to 8, then cancels it, after which the training lists no
   * credits at all.
   */
  @Test
  public void createViewUpdateCancelAndList() throws Exception {
    final Training training = training("Safe Sleep");
    start();
    final TrainingCreditKey key = facade.createTrainingCredit(credit(training.getID(), "CPMPTN4", 6));

    start();
    final TrainingCreditDetails read = facade.viewTrainingCredit(key);
    assertEquals(6, read.details.value);
    assertEquals("2 Year", read.validityPeriodString);
    assertEquals("CPMPCN2", read.parentProviderCategory);

    read.details.value = 8;
    start();
    facade.updateTrainingCredit(read);
    final TrainingKey trainingKey = new TrainingKey();
    trainingKey.trainingID = training.getID();
    start();
    assertEquals(8, facade.listTrainingCreditsForTraining(trainingKey).details.get(0).details.value);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.key.trainingCreditID;
    start();
    // The version is read again after the update instead of taken from read, whose version number
    // was read before it.
    cancel.version = facade.viewTrainingCredit(key).details.versionNo;
    facade.cancelTrainingCredit(cancel);
    start();
    assertEquals(0, facade.listTrainingCreditsForTraining(trainingKey).details.size());
  }

  /** A credit given only a provider type shows the category the type belongs to. */
  @Test
  public void creditForATypeShowsItsCategory() throws Exception {
    final TrainingCreditDetails details = credit(training("First Aid").getID(), "CPMPTN5", 3);
    // With no category given, the view reports CPMPCN3 as the category of type CPMPTN5.
    details.details.providerCategory = "";
    start();
    final TrainingCreditKey key = facade.createTrainingCredit(details);
    start();
    assertEquals("CPMPCN3", facade.viewTrainingCredit(key).parentProviderCategory);
  }

  /**
   * Each refusal is tried on the one training, which already has a credit of type CPMPTN4 from the
   * first create.
   */
  @Test
  public void refusesDuplicatesZeroValuesACategoryWithoutATypeAndACancelledTraining() throws Exception {
    final Training training = training("Medication Handling");
    start();
    facade.createTrainingCredit(credit(training.getID(), "CPMPTN4", 6));

    // Same training and type with another value is refused; the message names the provider type.
    expectRefused(credit(training.getID(), "CPMPTN4", 3),
      "Day Care, Child Care Center");
    expectRefused(credit(training.getID(), "CPMPTN3", 0), "greater than zero");
    // A category with an empty provider type is refused.
    expectRefused(credit(training.getID(), "", 3), "provider type must be entered");
    final TrainingCreditDetails whole = credit(training.getID(), "", 4);
    whole.details.providerCategory = "";
    start();
    facade.createTrainingCredit(whole);
    // Clears any ID the first create may have set, so the second create of the same credit is
    // taken as new and refused as a duplicate.
    whole.details.trainingCreditID = 0;
    expectRefused(whole, "Training credit all ready exist");

    start();
    // Once the training is cancelled, any new credit is refused with a message naming it.
    training.cancel(training.getVersionNo());
    expectRefused(credit(training.getID(), "CPMPTN3", 2),
      "training is cancelled training credit cannot be added: Medication Handling");
  }
}
