// Stand-in for the barcode-scanner plugin's pending-reply holder, written from its callers.
package scanner;

import channels.ViewHolder;

public class ErrorHandler {
    public ViewHolder holder;
}
