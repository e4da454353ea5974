package app.bratalor.com.html;

import java.io.Serializable;

/**
 * Serializable holder for a single path or URL string, with a fixed serialVersionUID.
 */
public class HtmlParcelableModel implements Serializable{
	private static final long serialVersionUID = 3752275946862543098L;
	private String mPathUrl;

	public HtmlParcelableModel(String mPathUrl) {
		this.mPathUrl = mPathUrl;
	}

}
