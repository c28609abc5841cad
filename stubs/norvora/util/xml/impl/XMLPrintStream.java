// Stand-in for the platform, written for this project: the stream a document is printed to.
package norvora.util.xml.impl;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.message.CURAMXML;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;

/**
 * The stream a document is written to for printing with an XSL template. The document's XML is
 * rendered when the stream closes, with the JDK's XSLT and the XSL text of the template version
 * the stream was opened for (there is no document server, so the output is what the XSL makes,
 * such as text, not PDF); a template that holds no usable XSL leaves the document as its XML.
 * With a preview stream the rendered document goes there; otherwise it is sent to the printer,
 * which here keeps it in {@link #getPrintedDocuments()}.
 */
public class XMLPrintStream {

  private static final List<String> printed = new ArrayList<>();

  private final ByteArrayOutputStream printerBuffer = new ByteArrayOutputStream();

  private OutputStream previewStream;

  private String printerName = "";

  private String userName = "";

  private String jobType = "";

  private XSLTemplateInstanceKey template;

  private Templates layout;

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
    layout = layout(key);
    printerBuffer.reset();
  }

  /** The compiled XSL of a template version, or null when the template holds no usable XSL. */
  private static Templates layout(final XSLTemplateInstanceKey key) throws AppException {

    final XSLTemplateKey templateKey = new XSLTemplateKey();
    templateKey.templateID = key.templateID;
    templateKey.localeIdentifier = key.locale == null || key.locale.isEmpty()
      ? TransactionInfo.getProgramLocale() : key.locale;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final XSLTemplateDtls dtls;
    try {
      dtls = XSLTemplateFactory.newInstance().read(notFound, templateKey);
    } catch (final InformationalException e) {
      throw new AppException(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE);
    }
    if (notFound.isNotFound()) {
      throw new AppException(CURAMXML.ERR_PRINT_STREAM_BAD_RESPONSE);
    }
    if (dtls.xslText == null || dtls.xslText.isBlank()) {
      return null;
    }
    try {
      final TransformerFactory factory = TransformerFactory.newInstance();
      // the errors of a stylesheet that does not compile are not printed, only noted by the result
      factory.setErrorListener(new javax.xml.transform.ErrorListener() {
        @Override
        public void warning(final TransformerException e) {
        }

        @Override
        public void error(final TransformerException e) {
        }

        @Override
        public void fatalError(final TransformerException e) throws TransformerException {
          throw e;
        }
      });
      return factory.newTemplates(new StreamSource(new java.io.StringReader(dtls.xslText)));
    } catch (final javax.xml.transform.TransformerConfigurationException e) {
      return null;
    }
  }

  /**
   * The stream to write the document to.
   *
   * @return the stream that collects the document until it is rendered
   */
  public OutputStream getStream() {

    return printerBuffer;
  }

  /**
   * Closes the stream: renders the document with the template and sends it to the preview
   * stream, or else to the printer.
   */
  public void close() {

    if (template != null) {
      final byte[] rendered = render(printerBuffer.toByteArray());
      if (previewStream != null) {
        try {
          previewStream.write(rendered);
          previewStream.flush();
        } catch (final java.io.IOException e) {
          throw new java.io.UncheckedIOException(e);
        }
      } else {
        synchronized (printed) {
          printed.add("printer=" + printerName + " user=" + userName + " job=" + jobType
            + " template=" + template.templateID + "/" + template.templateVersion + "\n"
            + new String(rendered, StandardCharsets.UTF_8));
        }
      }
    }
    template = null;
    layout = null;
  }

  /** The document rendered with the template's XSL (UTF-8), or as it is without one. */
  private byte[] render(final byte[] document) {

    if (layout == null) {
      return document;
    }
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      final javax.xml.transform.Transformer transformer = layout.newTransformer();
      transformer.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "UTF-8");
      transformer.transform(new StreamSource(new java.io.ByteArrayInputStream(document)),
        new StreamResult(out));
    } catch (final TransformerException e) {
      throw new IllegalStateException("Cannot render the document with template "
        + template.templateID + ": " + e.getMessageAndLocation(), e);
    }
    return out.toByteArray();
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
