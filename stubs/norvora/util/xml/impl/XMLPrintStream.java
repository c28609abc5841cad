// Stand-in for the platform, written for this project: the stream a document is printed to.
package norvora.util.xml.impl;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.message.CURAMXML;

/**
 * The stream a document is written to for printing with an XSL template. There is no document
 * server in this stand-in: the document's XML is what is "rendered". With a preview stream it
 * goes there; otherwise it is sent to the printer, which here keeps it in
 * {@link #getPrintedDocuments()}.
 */
public class XMLPrintStream {

  private static final List<String> printed = new ArrayList<>();

  private final ByteArrayOutputStream printerBuffer = new ByteArrayOutputStream();

  private OutputStream previewStream;

  private String printerName = "";

  private String userName = "";

  private String jobType = "";

  private XSLTemplateInstanceKey template;

  /**
   * Sets the printer.
   *
   * @param name the printer name
   */
  public void setPrinterName(final String name) {

    printerName = name;
  }

  /**
   * Sets the user the job is printed for.
   *
   * @param name the user name
   */
  public void setUserName(final String name) {

    userName = name;
  }

  /**
   * Sends the rendered document to a stream instead of a printer.
   *
   * @param stream the stream
   */
  public void setPreviewStream(final OutputStream stream) {

    previewStream = stream;
  }

  /**
   * Sets the kind of output, such as PDF.
   *
   * @param type the job type
   */
  public void setJobType(final String type) {

    jobType = type;
  }

  /**
   * Opens the stream for a template version.
   *
   * @param key the template version
   * @throws AppException ERR_PRINT_STREAM_BAD_RESPONSE when no template is named
   */
  public void open(final XSLTemplateInstanceKey key) throws AppException {

    if (key == null || key.templateID == 0L) {
      throw new AppException(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE);
    }
    template = key;
    printerBuffer.reset();
  }

  /**
   * The stream to write the document to.
   *
   * @return the preview stream, or the printer's
   */
  public OutputStream getStream() {

    return previewStream != null ? previewStream : printerBuffer;
  }

  /**
   * Closes the stream; without a preview stream the document goes to the printer.
   */
  public void close() {

    if (previewStream == null && template != null) {
      synchronized (printed) {
        printed.add("printer=" + printerName + " user=" + userName + " job=" + jobType
          + " template=" + template.templateID + "/" + template.templateVersion + "\n"
          + new String(printerBuffer.toByteArray(), StandardCharsets.UTF_8));
      }
    }
    template = null;
  }

  /**
   * The documents sent to a printer so far.
   *
   * @return each document, after a line naming the printer, user, job and template
   */
  public static List<String> getPrintedDocuments() {

    synchronized (printed) {
      return Collections.unmodifiableList(new ArrayList<>(printed));
    }
  }
}
