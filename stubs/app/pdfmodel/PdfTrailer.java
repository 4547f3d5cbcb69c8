// Stands in for a PDF library's trailer dictionary (renamed).
package app.pdfmodel;

public class PdfTrailer {
}
