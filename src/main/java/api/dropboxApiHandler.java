package api;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists Dropbox folders with the access token in the DROPBOX_ACCESS_TOKEN environment variable.
 */
public class dropboxApiHandler {

	/**
	 * @param path a folder path starting with "/"
	 * @return the paths of the folder's files, without the leading "/"; folders inside it are left out
	 */
	public static ArrayList<String> getList(String path) throws IOException, DbxException {

		DbxClientV2 client = new DbxClientV2(DbxRequestConfig.newBuilder("CurrentSeasonInterpreter").build(),
				System.getenv("DROPBOX_ACCESS_TOKEN"));
		ArrayList<String> answer = new ArrayList<String>();
		ListFolderResult result = client.files().listFolder(path);

		while (true) {
			for (Metadata entry : result.getEntries())
				if (entry instanceof FileMetadata)
					answer.add(entry.getPathDisplay().substring(1));
			if (!result.getHasMore())
				return answer;
			result = client.files().listFolderContinue(result.getCursor());
		}
	}
}
